/*
 * Callback for a compression job: start, success with file, or error.
 */
package com.telrenix.talent.listener;

import java.io.File;

public interface OnLuCompressListener {
	void onStart();

	/**
	 * success
	 *
	 * @param file
	 */
	void onSuccess(File file);

	void onError(Throwable e);
}
