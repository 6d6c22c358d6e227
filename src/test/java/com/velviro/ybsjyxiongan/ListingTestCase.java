package com.velviro.ybsjyxiongan;

/** Helpers of the food, hotel, shop and amusement screens' tests. */
public abstract class ListingTestCase extends AppTestCase {

    /** The ids (or names) of the rows, comma-joined. */
    protected static <T> String join(java.util.List<T> rows, java.util.function.Function<T, Object> field) {
        StringBuilder s = new StringBuilder();
        for (T row : rows) {
            s.append(s.length() > 0 ? "," : "").append(field.apply(row));
        }
        return s.toString();
    }
}
