/* Stand-in for the menu-icon library (not served): its animations. */
package com.a.a;

public enum e {
    BURGER_ARROW
}
