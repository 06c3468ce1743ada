// Stand-in for com.contrarywind:wheelview's OnItemSelectedListener (not on Maven Central).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
