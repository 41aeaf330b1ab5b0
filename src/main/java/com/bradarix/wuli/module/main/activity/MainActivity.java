/*
 * The launcher: its content is the home screen's fragment.
 */
package com.bradarix.wuli.module.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradarix.wuli.module.home.fragment.HomeNewFragment;

public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a recreation the FragmentManager restores the home fragment itself, so adding it again
    // would stack a second one on android.R.id.content.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeNewFragment.create()).commit();
    }
  }
}
