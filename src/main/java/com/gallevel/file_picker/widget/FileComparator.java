/*
 * Sorts a folder listing; within the same kind, compareToIgnoreCase decides, so "A.txt" comes
 * before "b.txt" while folders stay on top.
 */
package com.gallevel.file_picker.widget;

import java.io.File;
import java.util.Comparator;

/**
 * Folders before files, then by name ignoring case.
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        if (f1.isDirectory() != f2.isDirectory()) {
            return f1.isDirectory() ? -1 : 1;
        }
        return f1.getName().compareToIgnoreCase(f2.getName());
    }
}
