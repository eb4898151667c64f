/*
 * Keeps the record text on the first line of Tencent/mid.txt under the external storage root.
 * Reads and writes both go through file().
 */
package com.tencent.a.a.a.a;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

// 存在外部存储上的文件
public class d extends f {
	d(Context context) {
		super(context);
	}

	File file() {
		return new File(Environment.getExternalStorageDirectory(), "Tencent/mid.txt");
	}

	@Override
	protected String b() throws Exception {
		BufferedReader reader = new BufferedReader(new FileReader(file()));
		try {
			return reader.readLine();
		} finally {
			reader.close();
		}
	}

	@Override
	protected void c(String text) throws Exception {
		// Without mkdirs, FileWriter fails when the Tencent folder is absent, and f.a then drops
		// the record.
		file().getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file());
		try {
			writer.write(text);
		} finally {
			writer.close();
		}
	}
}
