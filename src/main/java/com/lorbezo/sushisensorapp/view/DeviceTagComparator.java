/*
 * Gives the download screen a Comparator that sorts cloud device entries by their tag text; the
 * held activity is stored, but compare works from the two entries alone.
 */
package com.lorbezo.sushisensorapp.view;

import com.lorbezo.sushisensorapp.model.ConfigGetDeviceList;

import java.util.Comparator;

/**
 * Orders the cloud device list by tag name.
 */
class DeviceTagComparator implements Comparator<ConfigGetDeviceList.DataBean> {
    final StartDownloadActivity activity;

    DeviceTagComparator(StartDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ConfigGetDeviceList.DataBean first, ConfigGetDeviceList.DataBean second) {
        // String.compareTo compares character codes, so uppercase tags sort before lowercase ones:
        // "Z1" comes before "a1" because 'Z' is 90 and 'a' is 97.
        return first.getTAG().compareTo(second.getTAG());
    }
}
