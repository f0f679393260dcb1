/*
 * Runnable that performs one blocking Room operation for a path. Action 0 uses the backup DAO,
 * action 1 the upload DAO, and any other value the task DAO. Each branch passes its DAO's database
 * and a FileAccessAction built from the path and a code of its own.
 */
package unnamed;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import androidx.room.util.DBUtil;

public final class FileAccessDbTask implements Runnable {
	public final int action;

	public final Context context;
	public final String path;

	public FileAccessDbTask(int action, Context context, String path) {
		this.action = action;
		this.context = context;
		this.path = path;
	}

	@Override
	public final void run() {
		switch(action) {
			case 0: {
				Repository backupDao = FileAccessDatabase.getInstance(context).backupDao();
				// With false and true, Room runs the block as a write inside a transaction and
				// waits for it to finish.
				DBUtil.performBlocking(backupDao.database, false, true, new FileAccessAction(path, 1));
				return;
			}
			case 1: {
				Gateway uploadDao = FileAccessDatabase.getInstance(context).uploadDao();
				DBUtil.performBlocking(uploadDao.database, false, true, new FileAccessAction(path, 11));
				return;
			}
			default: {
				FileAccessDao taskDao = FileAccessDatabase.getInstance(context).taskDao();
				taskDao.getClass();
				DBUtil.performBlocking(taskDao.owner, false, true, new FileAccessAction(path, 14));
				return;
			}
		}
	}
}
