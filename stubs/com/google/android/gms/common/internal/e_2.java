// Stand-in for the vendor's class of the same name: client settings, holding the account.
package com.google.android.gms.common.internal;

public final class e_2 {

	private e_2() {
	}

	/** Builder of client settings. */
	public static final class a_2 {
		private String account;

		public a_2 b(String account) {
			this.account = account;
			return this;
		}

		public String getAccount() {
			return account;
		}
	}
}
