/* Stand-in for the menu-icon library (not served): its icon states. */
package com.a.a;

public enum f {
    BURGER, ARROW, X, CHECK
}
