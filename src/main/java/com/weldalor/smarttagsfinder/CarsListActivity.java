/*
 * Lets the user search the entries by name and open the details screen for one of them. Each edit
 * rebuilds the list adapter with the matching names.
 */
package com.weldalor.smarttagsfinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

/**
 * Searchable list of DataLists.CarsNamesList. Tapping a row opens CarsDetailsActivity with that
 * row's index in CarsNamesList.
 */
public class CarsListActivity extends AppCompatActivity {


    ListView listView;
    EditText searchView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_list);

        listView=findViewById(R.id.listView);
        CarsAdapter carsAdapter=new CarsAdapter(this, DataLists.CarsNamesList);
        listView.setAdapter(carsAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            Intent intent=new Intent(CarsListActivity.this, CarsDetailsActivity.class);
            // The tapped name comes from the current adapter, which may be filtered, and indexOf
            // maps it back to its place in CarsNamesList. For example, the only match for "all" is
            // at row 0, but the intent sends 3.
            intent.putExtra("position",Arrays.asList(DataLists.CarsNamesList).indexOf(parent.getItemAtPosition(position)));

            startActivity(intent);

        });


       searchView=findViewById(R.id.searchEditText);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {
            }

            @Override
            public void onTextChanged ( CharSequence s, int start, int before, int count ) {
            }

            @Override
            public void afterTextChanged (Editable s) {
                // A new adapter replaces the old one after every edit, so the list shows exactly
                // the filter result for the current text.
                listView.setAdapter(new CarsAdapter(CarsListActivity.this,filter(s.toString())));

            }
        });

    }

    /**
     * Matches substrings without regard to case over the full list and keeps its order. For
     * example, "version 2" gives only SMARTTAG VERSION 2, while "version" gives all four entries.
     */
    public String[] filter ( String text ) {
        String[] filteredcars = {};
        if (text != "") {
            filteredcars = Arrays.stream(DataLists.CarsNamesList)
                    .filter(x -> x.toLowerCase().contains(text.toLowerCase()))
                    .toArray(String[]::new);
        }
        return filteredcars;
    }




}
