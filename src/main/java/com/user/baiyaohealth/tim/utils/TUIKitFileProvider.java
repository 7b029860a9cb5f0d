/*
 * Subclasses FileProvider with no added behaviour, giving this package its own provider class.
 */
package com.user.baiyaohealth.tim.utils;

import androidx.core.content.FileProvider;

public class TUIKitFileProvider extends FileProvider {

}
