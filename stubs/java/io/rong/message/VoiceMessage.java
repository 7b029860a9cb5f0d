/* Stand-in for RongCloud IMLib VoiceMessage (RC:VcMsg): only its type is used by the app; nothing here sends voice. */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public abstract class VoiceMessage extends MessageContent {
}
