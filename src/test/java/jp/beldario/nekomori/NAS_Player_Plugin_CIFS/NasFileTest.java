/*
 * Checks NasFile against real files written under /tmp/share and read back through SHARE, so the
 * tests pass only when that URL serves that directory.
 */
package jp.beldario.nekomori.NAS_Player_Plugin_CIFS;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class NasFileTest
{
	static final String SHARE = "smb://127.0.0.1/share/";

	static NasFile open(String name)
	{
		NasFile file = new NasFile();
		assertTrue(file.init(SHARE + name));
		return file;
	}

	static void write(String name, String text) throws Exception
	{
		// Parent folders are created first so nested names such as list/a.mp3 can be written, and
		// an existing file is overwritten.
		Path path = Paths.get("/tmp/share", name);
		Files.createDirectories(path.getParent());
		Files.write(path, text.getBytes("UTF-8"));
	}

	@Test
	public void listsFolder() throws Exception
	{
		write("list/a.mp3", "a");
		write("list/b.mp3", "b");
		NasFile folder = open("list/");
		String[] names = folder.getName();
		String[] paths = folder.getPath();
		// Both arrays are sorted so the test does not depend on listing order.
		Arrays.sort(names);
		Arrays.sort(paths);
		assertArrayEquals(new String[] {"a.mp3", "b.mp3"}, names);
		assertArrayEquals(new String[] {SHARE + "list/a.mp3", SHARE + "list/b.mp3"}, paths);
	}

	@Test
	public void readsFiles() throws Exception
	{
		String text = "first song";
		write("read/a.mp3", text);
		NasFile file = open("read/a.mp3");
		assertTrue(file.exists());
		assertEquals(text.length(), file.getContentLength());
		byte[] data = new byte[text.length()];
		InputStream in = file.getInputStream();
		// readFully fails if fewer bytes arrive, and the read of -1 that follows shows no extra
		// bytes remain.
		new DataInputStream(in).readFully(data);
		assertEquals(-1, in.read());
		in.close();
		assertEquals(text, new String(data, "UTF-8"));
		try (RandomAccessFile big = new RandomAccessFile("/tmp/share/read/big", "rw"))
		{
			// 5L << 30 is 5 GiB, beyond the int range, so this checks that the length is not
			// truncated.
			big.setLength(5L << 30);
		}
		assertEquals(5L << 30, open("read/big").getContentLength());
	}

	@Test
	public void reportsMistakes()
	{
		assertFalse(new NasFile().init("127.0.0.1/share/"));
		NasFile missing = open("missing/");
		assertFalse(missing.exists());
		assertNull(missing.getName());
		assertNull(missing.getPath());
		// A missing file gives a null stream rather than an exception.
		assertNull(open("missing.txt").getInputStream());
	}
}
