/*
 * Runs NasFile from the command line on args[0], listing a folder when the URL ends in a slash.
 */
package jp.beldario.nekomori.NAS_Player_Plugin_CIFS;

import java.io.InputStream;

/** Does the player's part: opens the smb:// URL given and prints what NasFile gives back. */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		NasFile file = new NasFile();
		// exists() is called only after init succeeds, because || short-circuits.
		if (!file.init(args[0]) || !file.exists())
		{
			System.out.println("Cannot open: " + args[0]);
		}
		else if (args[0].endsWith("/"))
		{
			for (String name : file.getName())
				System.out.println(name);
			for (String path : file.getPath())
				System.out.println(path);
		}
		else
		{
			System.out.println(file.getContentLength());
			InputStream in = file.getInputStream();
			// Copies one byte at a time until read returns -1 at end of stream.
			for (int b; (b = in.read()) != -1;)
				System.out.write(b);
			in.close();
			System.out.flush();
		}
	}
}
