/*
 * Holds the names and pictures as two parallel arrays, where the entry at an index in one matches
 * the same index in the other.
 */
package com.weldalor.smarttagsfinder;

public class DataLists {

    public static String[] CarsNamesList={

            "SMARTTAG VERSION 1",
            "SMARTTAG VERSION 2",
            "SMARTTAG VERSION 3",
            "SMARTTAG ALL VERSION",
    };

    public static int[] CarsListImages={


            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
    };

}
