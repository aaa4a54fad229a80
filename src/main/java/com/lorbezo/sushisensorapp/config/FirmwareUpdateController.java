/*
 * Cuts a firmware image into numbered chunks, wraps each chunk as service data and then as a list
 * of packets, and hands the stored lists to a background task that writes them to an NFC-A tag.
 * buildPackets only returns the lists. A caller must pass them to setPackets before writeFirmware,
 * because writeFirmware gives the packets field to the task as it stands.
 */
package com.lorbezo.sushisensorapp.config;

import android.nfc.tech.NfcA;

import com.lorbezo.sushisensorapp.nfc.utils.ByteUtils;
import com.lorbezo.sushisensorapp.protocol.packet.Packet;
import com.lorbezo.sushisensorapp.protocol.packet.PacketFactory;
import com.lorbezo.sushisensorapp.protocol.packet.ServiceData;
import com.lorbezo.sushisensorapp.protocol.packet.ServiceDataFactory;
import com.lorbezo.sushisensorapp.util.FirmwareUpdateTask;
import com.lorbezo.sushisensorapp.view.FirmwareUpdateProgressActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class FirmwareUpdateController {

    // 1パケットで送れる最大data
    private static int chunkSize = 230;
    // ヘッダーサイズ
    private static int headerSize = 2;

    // ファームウェア書き込み画面のActivity
    private FirmwareUpdateProgressActivity activity;

    // 送信するパケット
    private ArrayList<ArrayList<Packet>> packets;

    // 初期化
    public FirmwareUpdateController(FirmwareUpdateProgressActivity activity) {
        this.activity = activity;
    }

    // NFCにWrite
    public void writeFirmware(NfcA tagA, boolean writeFlag) {
        // NFC Writeタスク
        FirmwareUpdateTask task = new FirmwareUpdateTask(tagA, this.packets, activity, activity, writeFlag, activity);
        // タスクスタート
        task.execute();
    }

    // パケットのセット
    public void setPackets(ArrayList<ArrayList<Packet>> aList) {
        this.packets = aList;
    }

    // バイト列からパケット生成
    public ArrayList<ArrayList<Packet>> buildPackets(byte[] data) {
        // パケット数
        int pkgNum = (data.length/chunkSize) + ((data.length % chunkSize > 0)?1:0);
        // The outer list holds one packet list per chunk, in chunk order.
        ArrayList<ArrayList<Packet>> allPackets = new ArrayList<>();
        // This buffer is reused for every chunk, and only its first currentChunkSize bytes are
        // copied out, so bytes left over from a longer earlier chunk are never sent.
        byte[] chunk = new byte[chunkSize];
        int i = 0;
        int SerialNo = 0;
        int currentChunkSize;

        /* ＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊
        / 読み込んだものからパケット生成
        /＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊*/
        for(int startIdx = 0; startIdx < data.length; startIdx += currentChunkSize) {
            // i counts chunks from 1 so that it equals pkgNum on the last chunk.
            ++i;
            // 最後の時のチャンクサイズ
            if(i == pkgNum) {
                // Example: for 500 bytes, pkgNum is 2 + 1 = 3, and the last chunk is 500 - 230 * 2
                // = 40 bytes. When the length is an exact multiple of 230, the last chunk is a
                // full 230 bytes.
                currentChunkSize = data.length - chunkSize * (i - 1);
            }
            // それ以外
            else {
                currentChunkSize = chunkSize;
            }

            // データコヒー
            System.arraycopy(data, startIdx, chunk, 0, currentChunkSize);
            // 送信するbyteサイズ確保
            byte[] raw = new byte[currentChunkSize + headerSize];
            // シリアルNoヘッダー
            System.arraycopy(ByteUtils.intToBytes(SerialNo, headerSize), 0,
                    raw, 0, 2);
            // データコヒー
            byte[] currentChunk = Arrays.copyOfRange(chunk, 0, currentChunkSize);
            System.arraycopy(currentChunk,0, raw,2,currentChunk.length);

            //インスタンス作成
            ServiceData service = ServiceDataFactory.create(raw, 0xa85d);
            // The header above carries the count before this increment (0, 1, 2, ...), while
            // PacketFactory gets the incremented count modulo 256 (1, 2, 3, ...).
            SerialNo++;
            //パケット作成
            ArrayList<Packet> packets = PacketFactory.create(service, (byte) (SerialNo % 256));
            allPackets.add(packets);

        }
        // Empty input skips the loop and returns an empty list.
        return allPackets;
    }
}
