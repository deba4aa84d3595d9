// Stand-in for BGAQRCode-Android's BarcodeType (no registry here serves the library).
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL
}
