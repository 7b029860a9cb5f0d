/* Stand-in for RongCloud IMLib ImageMessage (RC:ImgMsg): only its type is used by the app; nothing here sends images. */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public abstract class ImageMessage extends MessageContent {
}
