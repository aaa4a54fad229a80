/*
 * Reads tag status fields over NFC and formats a duration for display. readEnergyLeft and
 * readLinkCheckStatus each build a list of single-frame groups and run it with a new
 * FieldReadTask. That task reports progress and results to the caller's listener and callback.
 * formatDuration is a separate helper that turns an integer duration into a month or year string.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.Context;
import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.protocol.listener.ProgressListener;
import com.lorbezo.sushisensorapp.callback.ResultCallback;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FieldReadTask;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TagInfoReader {

    public void readEnergyLeft(NfcA nfcA,ProgressListener progressListener,
                                      ResultCallback resultCallback){
        ArrayList<CommandFrame> energyLeftSubPart = new ArrayList<CommandFrame>();
        CommandFrame energyLeftFrame1 = new CommandFrame("energyleft_by_linkcheck",
                "",
                1,
                2,
                42048);
        energyLeftSubPart.add(energyLeftFrame1);


        // The energy frame is appended after the five groups from buildTagParams, so this read
        // sends six groups with the energy frame last.
        ArrayList<ArrayList<CommandFrame>> s = buildTagParams();
        s.add(energyLeftSubPart);
        new FieldReadTask(nfcA,s,progressListener,resultCallback).execute();
    }

    public void readLinkCheckStatus(NfcA nfcA,ProgressListener progressListener,
                                      ResultCallback resultCallback) {
        ArrayList<CommandFrame> linkCheckSubPart = new ArrayList<CommandFrame>();
        CommandFrame linkCheckFrame = new CommandFrame("linkcheck_status",
                "",
                1,
                2,
                42047);
        linkCheckSubPart.add(linkCheckFrame);
        // Unlike readEnergyLeft, this read sends only the link-check frame, without the tag
        // groups.
        ArrayList<ArrayList<CommandFrame>> s = new ArrayList<ArrayList<CommandFrame>>();
        s.add(linkCheckSubPart);
        new FieldReadTask(nfcA,s,progressListener,resultCallback).execute();
    }

    /**
     * Builds a new list on every call, in the order tagName, intervalPeriod, devEui, gw1, gw2.
     * Callers can therefore append to it without affecting other reads.
     */
    private ArrayList<ArrayList<CommandFrame>> buildTagParams() {
        ArrayList<CommandFrame> tagName = new ArrayList<CommandFrame>();
        CommandFrame tagNameFrame = new CommandFrame("tagName",
                "",
                2,
                10,
                41500);
        tagName.add(tagNameFrame);

        ArrayList<CommandFrame> freqList = new ArrayList<CommandFrame>();
        CommandFrame intervalPeriod = new CommandFrame("intervalPeriod",
                "",
                1,
                4,
                42508);
        freqList.add(intervalPeriod);

        ArrayList<CommandFrame> memoList = new ArrayList<CommandFrame>();
        CommandFrame euiFrame = new CommandFrame("devEui",
                "",
                4,
                8,
                40013);
        memoList.add(euiFrame);

        ArrayList<CommandFrame> gw1List = new ArrayList<CommandFrame>();
        CommandFrame gw1Frame = new CommandFrame("gw1",
                "",
                2,
                10,
                41653);
        gw1List.add(gw1Frame);


        ArrayList<CommandFrame> gw2List = new ArrayList<CommandFrame>();
        CommandFrame gw2Frame = new CommandFrame("gw2",
                "",
                2,
                10,
                41658);
        gw2List.add(gw2Frame);

        ArrayList<ArrayList<CommandFrame>> s =
                new ArrayList<ArrayList<CommandFrame>>();
        s.add(tagName);
        s.add(freqList);
        s.add(memoList);
        s.add(gw1List);
        s.add(gw2List);
        return s;
    }

    /**
     * Puts the value into buckets rather than converting it exactly: 0–29 gives 0, 30–89 gives 1,
     * 90–179 gives 3 and 180–364 gives 6. Each number is followed by the month unit string.
     */
    public  String formatDuration(int duration, Context context) {
        StringBuffer durationBuffer = new StringBuffer();
        if (duration >= 0 && duration < 30) {
            durationBuffer.append(0);
            durationBuffer.append(context.getResources().getString(R.string.str_month_unit));
        }else if ( duration >= 30 && duration < 90) {
            durationBuffer.append(1);
            durationBuffer.append(context.getResources().getString(R.string.str_month_unit));
        }else if (duration >= 90 && duration < 180) {
            durationBuffer.append(3);
            durationBuffer.append(context.getResources().getString(R.string.str_month_unit));
        }else if (duration >= 180 && duration < 365) {
            durationBuffer.append(6);
            durationBuffer.append(context.getResources().getString(R.string.str_month_unit));
        }else if (duration >= 365) {
            float year = (float)duration/365;
            DecimalFormat df = new DecimalFormat("#.0");
            durationBuffer.append(df.format(year));
            durationBuffer.append(context.getResources().getString(R.string.str_year_unit));
        }
        // A negative value matches no branch and yields an empty string.
        return durationBuffer.toString();
    }
}
