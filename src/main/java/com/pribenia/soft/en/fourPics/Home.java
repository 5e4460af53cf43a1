/*
 * Shows the home screen and, when its play button is tapped, starts the Play activity. It keeps no
 * state of its own and puts no extras on the intent.
 */
package com.pribenia.soft.en.fourPics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.home_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home.this, Play.class));
            }
        });
    }
}
