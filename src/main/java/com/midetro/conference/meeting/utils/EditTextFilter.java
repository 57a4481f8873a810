package com.midetro.conference.meeting.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class EditTextFilter {

    /**
     * Adds a filter that drops typed spaces, keeping the filters the field already has.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
