/*
 * Wraps a jCIFS SmbFile for one SMB URL so callers can list a directory's entry names or paths,
 * test existence, stream a file's bytes, or read its length. init must run first, since the other
 * methods read the fields it sets. SMB failures are printed and turned into null, false or 0
 * instead of thrown.
 */
package jp.beldario.nekomori.NAS_Player_Plugin_CIFS;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;

public class NasFile {

	String mUrl;
	SmbFile mSmbFile;

	//mUrlは"smb://[ipアドレス]/[パス]/[ファイル名]"、または、"smb://[ipアドレス]/[パス]/"
	public boolean init(String Url)
	{
		mUrl = Url;
		try {
			mSmbFile = new SmbFile(mUrl);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	//指定したパス上のファイル名を配列にして返す
	public String[] getName()
	{
		try {
			SmbFile[] smblist = mSmbFile.listFiles();
			// Each call lists the directory anew, so getName and getPath results only line up if
			// nothing changed between calls.
			String[] Name = new String[smblist.length];
			for( int cnt = 0; cnt < smblist.length; cnt++)
			{
				Name[cnt] = smblist[cnt].getName();
			}

			return Name;

		} catch (SmbException e) {
			e.printStackTrace();
			return null;
		}

	}

	//指定したパス上のパスを配列にして返す
	public String[] getPath()
	{
		try {
			SmbFile[] smblist = mSmbFile.listFiles();
			String[] Path = new String[smblist.length];
			for( int cnt = 0; cnt < smblist.length; cnt++)
			{
				Path[cnt] = smblist[cnt].getPath();
			}

			return Path;

		} catch (SmbException e) {
			e.printStackTrace();
			return null;
		}

	}

	public boolean exists()
	{
		try {
			return mSmbFile.exists();
		} catch (SmbException e) {
			e.printStackTrace();
			return false;
		}

	}

	public InputStream getInputStream()
	{
		try {
			// The caller must close this stream; null means it could not be opened.
			return new SmbFileInputStream(mUrl);
		} catch (SmbException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return null;
	}

	public long getContentLength(){
		try {
			return mSmbFile.length();
		} catch (SmbException e) {
			e.printStackTrace();
			// A failure returns 0, same as an empty file.
			return 0;
		}
	}

}
