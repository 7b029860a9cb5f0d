// Stand-in for SQLCipher's net.sqlcipher.Cursor (SQLCipher is served only as an Android-native build that cannot load
// on this host): the cursor type greenDAO's encrypted database returns.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
