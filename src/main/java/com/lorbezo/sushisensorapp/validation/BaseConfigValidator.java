/*
 * Runs the shared checks on any configuration bean and reports 200 for success, -2 for a blank tag
 * name and -1 for any other failure. The checks stop at the first one that fails: tag name
 * presence, tag name format, sending interval, then region with its sub-region.
 * PressConfigValidator extends this class and runs these checks before its own.
 */
package com.lorbezo.sushisensorapp.validation;

import android.text.TextUtils;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.SensorCodes;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.model.BaseConfigurationBean;

public class BaseConfigValidator implements ConfigValidator {

    @Override
    public int validate(BaseConfigurationBean bean) {
        // The empty check must come before the format check, because the regex would also reject a
        // blank name and the caller would then get -1 instead of -2.
        if (isEmptyTagName(bean)) return -2;
        if (isInvalidTagName(bean)) return -1;
        if (isNotTransmissionInterval(bean)) return -1;
        if (!checkRegion(bean)) return -1;
        return 200;
    }

    private boolean isEmptyTagName(BaseConfigurationBean bean) {
        String tagName = bean.getTagName().trim();
        return TextUtils.isEmpty(tagName);
    }

    private boolean isInvalidTagName(BaseConfigurationBean bean) {
        String tagName = bean.getTagName().trim();
        // The trimmed name must be 1 to 10 characters drawn from upper-case letters, digits, '-'
        // and '_', so "TAG_01" passes and "tag01" or an 11-character name fails.
        return !tagName.matches("[A-Z0-9-_]{1,10}");
    }

    private boolean isNotTransmissionInterval(BaseConfigurationBean bean) {
        String interval = bean.getSendingInterval();
        return !isValidInterval(interval);
    }

    private boolean checkRegion(BaseConfigurationBean configuration) {
        if (configuration == null)
            return false;
        int region = getRegion(configuration);
        if (region == -1)
            return false;
        boolean isRegionValid = false;
        // A region code outside 1, 2, 3, 4, 5 and 7 matches no case and leaves isRegionValid
        // false, so for example region 6 is rejected.
        switch (region) {
            case 1: {
                int channelMask = getChannelMask(configuration);
                isRegionValid = channelMask != -1;
                break;
            }
            case 2:
            case 3:
            case 4:
            case 5:
                // For regions 2 through 5 the raw sub-region code itself must be exactly 1; it is
                // not normalized first.
                isRegionValid = configuration.getSubRegionCode() == 1;
                break;
            case 7: {
                int group = getGroupId(configuration);
                isRegionValid = group != -1;
                break;
            }
        }
        return isRegionValid;
    }

    private int getRegion(BaseConfigurationBean configuration) {
        // A normalized value of -1 marks an unsupported region; it is logged here and checkRegion
        // then fails on it.
        int region = SensorCodes.normalizeUnit(configuration.getRegionCode());
        if (region == -1)
            FileLogger.logInfo(StringHelper.getStringResource(R.string.str_unsupported_region));
        return region;
    }

    private int getGroupId(BaseConfigurationBean configuration) {
        int group = SensorCodes.normalizeGroup(configuration.getSubRegionCode());
        return group;
    }

    private int getChannelMask(BaseConfigurationBean configuration) {
        int mask = SensorCodes.normalizeChannel(configuration.getSubRegionCode());
        return mask;
    }

    /**
     * A null interval fails, and so does text that does not parse as an integer once surrounding
     * spaces are trimmed.
     */
    private boolean isValidInterval(String interval) {
        if (interval == null) return false;
        int minutes;
        try {
            minutes = Integer.valueOf(interval.trim());
        } catch (NumberFormatException ignore) {
            ignore.printStackTrace();
            return false;
        }
        // Values 0, 1, 10 and 30 are accepted directly.
        switch (minutes) {
            case 0:
            case 1:
            case 10:
            case 30:
                return true;
        }
        // Other values pass only when they divide exactly by 60 and the quotient is one of the
        // listed counts: "120" gives 2 and passes, "4320" gives 72 and passes, "90" leaves a
        // remainder and fails, and "-60" gives -1 and fails.
        if (minutes % 60 == 0)
            switch (minutes / 60) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 12:
                case 18:
                case 24:
                case 48:
                case 72:
                    return true;
            }
        return false;
    }
}
