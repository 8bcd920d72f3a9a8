package mc.darktwister.ffa.utils;

import java.io.File;

public class Files {

	/**
	 * The two strings are joined as they are, so URL must end with a separator.
	 */
	public void createFolder(String URL, String FolderName) {
		File folder = new File(URL + FolderName);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	/**
	 * File.delete only removes an empty folder; a folder with content stays.
	 */
	public void deleteFolder(String URL, String FolderName) {
		File folder = new File(URL + FolderName);
		if (folder.exists()) {
			folder.delete();
		}
	}

	/**
	 * Creates a directory, not a regular file, at the given path.
	 */
	public void createFiles(String URL, String FilesName) {
		File folder = new File(URL + FilesName);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	public void deleteFiles(String URL, String FilesName) {
		File folder = new File(URL + FilesName);
		if (folder.exists()) {
			folder.delete();
		}
	}
}
