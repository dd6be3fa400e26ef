/* Stand-in for the native libraries apollo and MsdkAdapter: it holds nothing, so that System.loadLibrary finds them. */
