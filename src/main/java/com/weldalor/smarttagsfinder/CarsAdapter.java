/*
 * Builds the list rows, each pairing a name with its picture. The list screen uses it for the full
 * list and for every filtered result.
 */
package com.weldalor.smarttagsfinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

public class CarsAdapter extends ArrayAdapter<String> {

    public CarsAdapter(Context context,String [] carsNames) {
        super(context, R.layout.row_layout,carsNames);
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent ) {

        LayoutInflater brandInflater = LayoutInflater.from(getContext());
        View rowView=brandInflater.inflate(R.layout.row_layout,parent,false);

        // getItem reads from the array given to the constructor, which may be a filtered subset,
        // so the position alone cannot pick the picture. For example, when a filter leaves only
        // "SMARTTAG VERSION 3" at row 0, indexOf gives 2 and img3 is shown.
        String carName=getItem(position);

        TextView carname=rowView.findViewById(R.id.textView1);
        ImageView imageView=rowView.findViewById(R.id.imageView1);

        carname.setText(carName);
        // The picture goes with the name's index in CarsNamesList, so a filtered row keeps its own.
        imageView.setImageResource(DataLists.CarsListImages[Arrays.asList(DataLists.CarsNamesList).indexOf(carName)]);

        return rowView;
    }


}
