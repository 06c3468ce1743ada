// Stand-in for com.contrarywind:wheelview's WheelAdapter (not on Maven Central).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
