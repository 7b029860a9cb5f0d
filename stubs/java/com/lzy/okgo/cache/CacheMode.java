// Stand-in for OkGo 3.0.x com.lzy.okgo.cache.CacheMode (no cache is kept; every mode requests the network).
package com.lzy.okgo.cache;

public enum CacheMode { DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST }
