/*
 * Contact screen: it inflates activity_contact, marks Contact Us as its drawer item and sets the
 * layout's toolbar as the action bar.
 */
package com.garvetra.sigma.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.garvetra.sigma.school.keshod.R;

public class ContactUsActivity extends BaseActivity {
	
	@Override
    protected int getNavItemId() {
        return navContactUs;
    }
	
	// fields
	private Toolbar toolbar; // Declaring the Toolbar Object

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        overridePendingTransition(0, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
    }
}
