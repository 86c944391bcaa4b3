/*
 * Declares an empty AppCompat activity that adds no behaviour of its own.
 */
package com.telririo.free;

import androidx.appcompat.app.AppCompatActivity;

public class MenusActivity extends AppCompatActivity {
}
