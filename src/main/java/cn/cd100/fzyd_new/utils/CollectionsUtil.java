/*
 * Thin wrapper over Collections.swap; an index out of range throws IndexOutOfBoundsException.
 */
package cn.cd100.fzyd_new.utils;

import java.util.Collections;
import java.util.List;

public class CollectionsUtil {
    /**
     * 交换列表中两个位置的元素
     */
    public static <T> void swap1(List<T> list, int i, int j) {
        Collections.swap(list, i, j);
    }
}
