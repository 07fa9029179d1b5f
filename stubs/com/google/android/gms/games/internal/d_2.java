// Stand-in for the vendor's interface of the same name: the games service binder interface.
package com.google.android.gms.games.internal;

public interface d_2 {
	Object C5();
}
