// Stand-in for the vendor's module loader: a module is a class in this process, "installed" under
// a remote version (default 1) and a local one (default 0, none bundled); setRemoteVersion(id, 0)
// makes it missing.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DynamiteModule {
	private static final Map<String, Integer> remoteVersions = new ConcurrentHashMap<>();
	private static final Map<String, Integer> localVersions = new ConcurrentHashMap<>();

	private final String moduleId;

	private DynamiteModule(String moduleId) {
		this.moduleId = moduleId;
	}

	public static final class LoadingException extends Exception {
		LoadingException(String message, Throwable cause) {
			super(message, cause);
		}
	}

	public static void setRemoteVersion(String moduleId, int version) {
		remoteVersions.put(moduleId, version);
	}

	public static void setLocalVersion(String moduleId, int version) {
		localVersions.put(moduleId, version);
	}

	public static int getLocalVersion(Context context, String moduleId) {
		return localVersions.getOrDefault(moduleId, 0);
	}

	public static int getRemoteVersion(Context context, String moduleId) {
		return remoteVersions.getOrDefault(moduleId, 1);
	}

	/**
	 * Unlike the real loader, this takes no VersionPolicy and loads whenever the remote version is
	 * not 0.
	 */
	public static DynamiteModule load(Context context, String moduleId) throws LoadingException {
		if (getRemoteVersion(context, moduleId) == 0) {
			throw new LoadingException("Module " + moduleId + " is not installed", null);
		}
		return new DynamiteModule(moduleId);
	}

	/**
	 * Makes a new instance of the named binder class of the module.
	 */
	public IBinder instantiate(String className) throws LoadingException {
		try {
			return (IBinder) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new LoadingException("Module " + moduleId + " has no binder " + className, e);
		}
	}
}
