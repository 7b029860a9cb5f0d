// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessage (the served imsdk is Android-native): a message with a
// custom element whose data is empty until set.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final V2TIMCustomElem customElem = new V2TIMCustomElem();

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
