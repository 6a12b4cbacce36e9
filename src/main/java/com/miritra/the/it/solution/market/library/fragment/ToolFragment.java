/*
 * Declares an empty support-library Fragment with no views, state or behavior added.
 */
package com.miritra.the.it.solution.market.library.fragment;

import android.support.v4.app.Fragment;

public class ToolFragment extends Fragment {
}
