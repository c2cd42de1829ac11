/*
 * Downloads one paper URL in the background into DemoAcademy/Papers on external storage while a
 * progress dialog is shown. onPreExecute shows the dialog on the UI thread. doInBackground copies
 * the stream in 1 KB chunks and publishes percent strings. onPostExecute dismisses the dialog and
 * opens the saved file through the adapter, or shows a "Failed" toast when null comes back.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

class PaperDownloadTask extends AsyncTask<String, String, String> {

  final AssignmentListAdapter adapter;
  private ProgressDialog progressDialog;
  Context context;

  public PaperDownloadTask(AssignmentListAdapter assignmentListAdapter,
                           Context context) {
    super();
    this.adapter = assignmentListAdapter;
    this.context = context;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();

    progressDialog = new ProgressDialog(context);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progressDialog.setMessage("Downloading...");
    progressDialog.setIndeterminate(false);
    // Not cancelable, so the dialog stays until onPostExecute dismisses it.
    progressDialog.setCancelable(false);
    progressDialog.setMax(100);
    progressDialog.show();

  }

  @Override
  protected String doInBackground(String... params) {
    int count;
    // Stays null until the output path is chosen, which tells the catch whether a partial file may
    // exist.
    String unique_name = null;
    InputStream input = null;
    OutputStream output = null;
    try {
      File directory = new File(Environment.getExternalStorageDirectory()
              + File.separator + "DemoAcademy", "Papers");
      boolean success = true;
      if (!directory.exists()) {
        // mkdirs also creates missing parents. If it fails, nothing is downloaded and null is
        // returned.
        success = directory.mkdirs();
      }
      if (success) {

        String fileURL = params[0];
        Log.e("Url: ", fileURL);
        // Uses the same last-segment rule as the adapter's extractFileName, so the click listener
        // finds this file by name later.
        String fileName = fileURL.substring(fileURL.lastIndexOf('/') + 1);
        Log.e("FileName: ", fileName);
        URL url = new URL(fileURL);
        URLConnection conection = url.openConnection();
        conection.connect();
        // getContentLength returns -1 when the server gives no length, which turns progress
        // updates off below.
        int lenghtOfFile = conection.getContentLength();

        // openStream opens a separate connection, so the first connection supplies only the
        // length.
        input = new BufferedInputStream(url.openStream(),
                8192);
        unique_name = directory + File.separator + fileName;
        // FileOutputStream replaces any existing file of the same name.
        output = new FileOutputStream(unique_name);

        Log.e("Full URL: ", directory + File.separator + fileName);

        byte data[] = new byte[1024];

        long total = 0;

        while ((count = input.read(data)) != -1) {
          total += count;
          // Percent done so far, e.g. 512 of 2048 bytes gives 25. total is a long, so total * 100
          // cannot overflow an int. A reply without a length shows no progress.
          if (lenghtOfFile > 0) {
            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
          }
          output.write(data, 0, count);
        }

        // The streams are closed here only on success. Failures close them in the catch.
        output.flush();
        output.close();
        input.close();
        // The full path is passed to onPostExecute.
        return unique_name;

      } else {
        return null;
      }
    } catch (Exception e) {
      // Both streams are closed and the part written is deleted, so a later tap downloads again.
      try {
        if (output != null) output.close();
        if (input != null) input.close();
      } catch (Exception ignored) {
      }
      if (unique_name != null) new File(unique_name).delete();
      return null;
    }

  }

  protected void onProgressUpdate(String... progress) {
    // Runs on the UI thread and parses the published string back to an int percent.
    progressDialog.setProgress(Integer.parseInt(progress[0]));
  }

  @Override
  protected void onPostExecute(String path) {
    // Dismissed before the result is handled, whether the download succeeded or failed.
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }

    if (path != null) {
      File f = new File(path);
      // The file is opened only if it is present on disk.
      if (f.exists()) {
        adapter.openFile(f);
      }
    } else {
      // A null result covers both a directory that could not be made and any exception.
      Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
    }

  }
}
