/*
 * Click handler for one assignment row that opens the paper if it is already stored in
 * DemoAcademy/Papers on external storage, and otherwise starts a download of its URL.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import java.io.File;

class AssignmentClickListener2 implements View.OnClickListener {

  final AssignmentListAdapter adapter;
  /**
   * Row index captured when the row was bound, used to index adapter.assignments on click.
   */
  final int position;

  AssignmentClickListener2(AssignmentListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    String fileName = adapter.extractFileName(adapter.assignments.get(position).url);


    File directory = new File(Environment.getExternalStorageDirectory()
            + File.separator + "DemoAcademy", "Papers");


    // The local name is the URL's last path segment, the same name the download task writes, so a
    // finished download is found on the next tap.
    File file = new File(directory + File.separator + fileName);

    if (file.exists()) {

      adapter.openFile(file);
    } else {
      new PaperDownloadTask(adapter, adapter.context).execute(adapter.assignments.get
        (position).url);
    }
  }
}
