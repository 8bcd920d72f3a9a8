package mc.darktwister.ffa.utils;

import java.io.File;

public class Files {

	/**
	 * The two strings are joined as they are, so path must end with a separator.
	 */
	public void createFolder(String path, String folderName) {
		File folder = new File(path + folderName);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	/**
	 * File.delete only removes an empty folder; a folder with content stays.
	 */
	public void deleteFolder(String path, String folderName) {
		File folder = new File(path + folderName);
		if (folder.exists()) {
			folder.delete();
		}
	}

	/**
	 * Creates a directory, not a regular file, at the given path.
	 */
	public void createFiles(String path, String fileName) {
		File folder = new File(path + fileName);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	public void deleteFiles(String path, String fileName) {
		File folder = new File(path + fileName);
		if (folder.exists()) {
			folder.delete();
		}
	}
}
