/*
 * Screen that inflates activity_list_images and keeps a reference to its grid view; the shown code
 * sets no adapter on it.
 */
package com.renlerio.cartonOfficielVidoes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

public class ListImages extends  AppCompatActivity {

    GridView myGridView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_images);

        myGridView = findViewById(R.id.myGridView);

    }

}
