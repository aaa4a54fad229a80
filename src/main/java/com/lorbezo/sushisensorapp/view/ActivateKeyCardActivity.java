/*
 * Reads gateway keys from an NFC key card in two passes through NfcReadTask, both of which report
 * to onNfcResult. The first pass reads only the key count, and the second reads the registers of
 * each key. onNfcResult tells the two passes apart by whether the result has a "count" entry. The
 * keys become GatewayKey rows, which are aliased and inserted, and the completion screen shows
 * their tags. Every failure path goes through onNfcError, which opens the error screen and closes
 * this one.
 */
package com.lorbezo.sushisensorapp.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.base.NfcBaseActivity;
import com.lorbezo.sushisensorapp.callback.NfcActivityCallback;
import com.lorbezo.sushisensorapp.config.GatewayKeyAliasAssigner;
import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateKeyCardBinding;
import com.lorbezo.sushisensorapp.model.ActivateBean;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.nfc.utils.NfcChipChecker;
import com.lorbezo.sushisensorapp.protocol.frame.CommandFrame;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.NfcReadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activation with a gateway key card: the card's key count (register 45000) is read first, then
 * each key (tag name, gateway EUI, gateway key at 45010 + 20 * i). The keys are stored like the
 * ones downloaded from the cloud; a card without keys, or a failed read, ends on the key card
 * error screen.
 */
public class ActivateKeyCardActivity extends NfcBaseActivity implements NfcActivityCallback {
    private ActivityActivateKeyCardBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, ActivateKeyCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_key_card);
    }

    @Override
    protected void initData() {
        setTitleText(getResources().getString(R.string.str_use_key_card));
    }

    @Override
    protected void handleTagIntent(Intent intent) {
        try {
            // Only a chip that NfcChipChecker accepts as a plus chip is read; any other chip gets
            // a toast and the error screen.
            if (!NfcChipChecker.isPlusChip(nfcA)) {
                Toast.makeText(this, getResources().getString(R.string.str_not_plus), Toast.LENGTH_SHORT).show();
                onNfcError(-1);
                return;
            }
            ArrayList<CommandFrame> countFrames = new ArrayList<>();
            // Type 1, 2 bytes at register 45000: an unsigned integer stored in the result under
            // "count".
            countFrames.add(new CommandFrame("count", "", 1, 2, 45000));
            ArrayList<ArrayList<CommandFrame>> groups = new ArrayList<>();
            groups.add(countFrames);
            // The results of this read come back to onNfcResult or onNfcError of this activity.
            new NfcReadTask(nfcA, groups, null, this).execute();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.str_can_not_read_chip_type), Toast.LENGTH_SHORT).show();
            onNfcError(-1);
        }
    }

    /**
     * One exchange per key, as each key's registers are contiguous.
     */
    private ArrayList<ArrayList<CommandFrame>> buildKeyFrames(int count) {
        ArrayList<ArrayList<CommandFrame>> groups = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each key takes 20 registers, so key 0 starts at 45010 and key 2 at 45050.
            int base = 45010 + 20 * i;
            ArrayList<CommandFrame> keyFrames = new ArrayList<>();
            // Each field's offset is the previous offset plus that field's byte length over two,
            // as registers hold 16 bits: TAG has 10 bytes at base, ID 8 bytes at base + 5, KEY 16
            // bytes at base + 9, which is 45010, 45015 and 45019 for key 0.
            keyFrames.add(new CommandFrame("TAG" + i, "", 2, 10, base));
            keyFrames.add(new CommandFrame("ID" + i, "", 4, 8, base + 5));
            keyFrames.add(new CommandFrame("KEY" + i, "", 4, 16, base + 9));
            groups.add(keyFrames);
        }
        return groups;
    }

    @Override
    public void onNfcResult(Map<String, Object> result) {
        if (result.containsKey("count")) {
            // A sensor, or a card without keys, reads 0 here.
            int count = (Integer) result.get("count");
            if (count <= 0) {
                onNfcError(-1);
            } else {
                // The second pass reports to this same method, but its result has no "count" key,
                // so it goes on to the key parsing below.
                new NfcReadTask(nfcA, buildKeyFrames(count), null, this).execute();
            }
            return;
        }
        List<ActivateBean> cardKeys = new ArrayList<>();
        // Collects TAG0, TAG1 and so on, stopping at the first index whose tag is missing.
        for (int i = 0; result.containsKey("TAG" + i); i++) {
            ActivateBean cardKey = new ActivateBean();
            cardKey.setTagName((String) result.get("TAG" + i));
            cardKey.setAppEui((String) result.get("ID" + i));
            cardKey.setAppKey((String) result.get("KEY" + i));
            cardKeys.add(cardKey);
        }
        List<GatewayKey> gatewayKeys = new ArrayList<>();
        for (ActivateBean cardKey : cardKeys) {
            GatewayKey gatewayKey = new GatewayKey();
            gatewayKey.setTAG(cardKey.getTagName());
            gatewayKey.setID(cardKey.getAppEui());
            gatewayKey.setKEY(cardKey.getAppKey());
            // A card carries no gateway address; "0" as for an unset gateway.
            gatewayKey.setIPADDR("0");
            gatewayKeys.add(gatewayKey);
        }
        // Same aliasing and storing as the keys downloaded from the cloud.
        long ret = GatewayKeyDao.insertKeys(new GatewayKeyAliasAssigner().assignAliases(gatewayKeys));
        // A return of -1 from insertKeys is taken as a database failure, which leads to the error
        // screen and skips the success path.
        if (ret == -1) {
            FileLogger.logError(this, "Local DB ErrCode=" + ret);
            onNfcError(-1);
            return;
        }
        onSuccess(result);
        List<String> tags = new ArrayList<>();
        for (GatewayKey gatewayKey : gatewayKeys) {
            tags.add(gatewayKey.getDisplayTag());
        }
        // The tags are joined with line breaks into one string, one tag per line.
        CompleteActivateKeyCardActivity.launchWithTag(context, TextUtils.join("\n", tags));
        finish();
    }

    @Override
    public void onNfcError(int errorCode) {
        // A chip that is not a plus chip, a read exception, a count of zero or less and a database
        // failure all arrive here with -1.
        error(errorCode);
        ErrorActivateKeyCardActivity.start(context);
        finish();
    }
}
