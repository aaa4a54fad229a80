/*
 * Compares each incoming gateway key with every stored key and adjusts the database and the
 * incoming key's alias. Stored keys are requeried for each incoming key, so updates and deletions
 * made for earlier keys affect later ones. A stored key with the same TAG, but not both KEY and ID
 * equal, gives the new key the next alias. A stored key with equal KEY and ID is deleted whatever
 * its TAG.
 */
package com.lorbezo.sushisensorapp.config;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorbezo.sushisensorapp.data.GatewayKeyDao;
import com.lorbezo.sushisensorapp.model.GatewayKey;

import java.util.List;

/**
 * 网关密钥与已有记录比较：TAG重复时添加别名；KEY和ID都重复时删除已有记录
 */
public class GatewayKeyAliasAssigner {
    public List<GatewayKey> assignAliases(List<GatewayKey> keyList) {

        if(keyList == null){
            return null;
        }

        for(GatewayKey key:keyList){
            List<GatewayKey> keys = GatewayKeyDao.queryAllSorted("TAG ASC,ALIAS ASC");
            if(keys !=null){
                for(GatewayKey gatewaykey:keys){
                    // The tens digit is 1 for an equal TAG and 2 otherwise, and the units count
                    // equal KEY and ID. For example, same TAG and KEY with a different ID gives
                    // 11. A different TAG with one match gives 21, which no case handles, so
                    // nothing changes.
                    int flag;
                    if(TextUtils.equals(key.getTAG(), gatewaykey.getTAG())){
                        flag = 10;
                        if(TextUtils.equals(key.getKEY(), gatewaykey.getKEY())){
                            flag += 1;
                        }
                        if(TextUtils.equals(key.getID(), gatewaykey.getID())){
                            flag += 1;
                        }
                    }else{
                        flag = 20;
                        if(TextUtils.equals(key.getKEY(), gatewaykey.getKEY())){
                            flag += 1;
                        }
                        if(TextUtils.equals(key.getID(), gatewaykey.getID())){
                            flag += 1;
                        }
                    }

                    switch (flag){
                        case 10:
                        case 11:
                            int aliasvalue = gatewaykey.getALIAS();
                            // A stored alias of 0 is first set to 1 for every record with that
                            // TAG, so the new key gets 2. If stored aliases 1 and 2 are met in
                            // ALIAS ASC order, the key ends at 3.
                            if(aliasvalue == 0){
                                aliasvalue++;
                                ContentValues values = new ContentValues();
                                values.put("ALIAS", aliasvalue);
                                if(GatewayKeyDao.updateRecords(values,"TAG",new String[]{gatewaykey.getTAG()}) == -1){
                                    return null;
                                }
                            }
                            key.setALIAS(++aliasvalue);
                            break;
                        case 12:
                        case 22:
                            //只删除
                            if(GatewayKeyDao.deleteByTag(gatewaykey.getTAG()) == -1){
                                // The outer loop still runs on; only the returned value becomes
                                // null.
                                keyList = null;
                            }
                            break;
                    }
                }
            }
        }

        return keyList;
    }
}
