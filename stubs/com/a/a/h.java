/* Stand-in for the menu-icon library (not served): its stroke widths. */
package com.a.a;

public enum h {
    THIN
}
