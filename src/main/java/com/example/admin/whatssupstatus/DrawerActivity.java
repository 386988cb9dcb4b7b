/*
 * Base activity that builds a drawer toggle, registers it as the drawer listener, sets action bar
 * options and hands the home button to drawerLayout.e(Gravity.START). No layout is set here, so a
 * content view containing drawer_layout must be in place before onStart, which looks it up.
 */
package com.example.admin.whatssupstatus;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;

import com.ganeshapps.whatssupstatussaver.R;

public class DrawerActivity extends android.support.v7.app.e
{
    private DrawerLayout drawerLayout;
    private android.support.v7.app.b drawerToggle;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                drawerLayout.e(Gravity.START);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPostCreate(Bundle bundle)
    {
        super.onPostCreate(bundle);
        // onPostCreate runs after onStart, so drawerToggle has already been created by the time it
        // is used here.
        drawerToggle.a();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        drawerLayout = findViewById(R.id.drawer_layout);
        // Rebuilt on every start, replacing the previous toggle as the drawer listener.
        drawerToggle = new android.support.v7.app.b(this, drawerLayout, 0, 0);
        drawerLayout.setDrawerListener(drawerToggle);
        android.support.v7.app.a actionBar = f();
        if (actionBar != null)
        {
            actionBar.c(true);
            actionBar.b(true);
            actionBar.d(true);
            actionBar.a(true);
            actionBar.e(true);
        }
    }
}
