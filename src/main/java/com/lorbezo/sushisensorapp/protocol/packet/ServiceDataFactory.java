/*
 * Wraps a firmware chunk's raw bytes and target register in a ServiceData.
 */
package com.lorbezo.sushisensorapp.protocol.packet;

public class ServiceDataFactory {
    public static ServiceData create(byte[] raw, int addr) {
        return new ServiceData(raw, addr);
    }
}
