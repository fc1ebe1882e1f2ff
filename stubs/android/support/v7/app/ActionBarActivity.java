// Stand-in for the support library's ActionBarActivity.
package android.support.v7.app;

/**
 * Adds nothing to Activity, unlike the support library class, which provides getSupportActionBar.
 */
public class ActionBarActivity extends android.app.Activity {
}
