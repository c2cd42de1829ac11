/*
 * Stores each downloaded response body as a private file for a SyncService and advances its
 * pending queue. The file takes the name at the head of the queue, that head is then removed, and
 * the service either syncs the next item or stops itself once the queue is empty. Failures take
 * the same path without writing a file, so one bad item does not halt the queue.
 */
package unnamed;

import android.content.Context;

import com.garvetra.sigma.service.SyncService;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.client.Response;

public class DownloadCallback extends ErrorHandlingCallback<Response> {

    final SyncService service;

    public DownloadCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void success(Response response, Response response2) {
        // download the response into a file
        saveResponse(response, response2);
    }

    public void saveResponse(Response response, Response response2) {
        try {
            // convert response to byte array
            InputStream inputStream = response.getBody().in();
            // The whole body is buffered in memory before the file is opened, so a failure while
            // reading leaves no file behind.
            ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream(1024);
            byte[] bytes = new byte[1024];
            int content;
            while ((content = inputStream.read(bytes)) != -1) {
                byteArrayOut.write(bytes, 0, content);
            }
            byteArrayOut.close();
            inputStream.close();
            // save byte array as file named after the next queued item
            String nextItem = SyncService.getPendingQueue(service).peek();
            FileOutputStream fileOutputStream = service.openFileOutput(nextItem, Context.MODE_PRIVATE);
            byteArrayOut.writeTo(fileOutputStream);
            fileOutputStream.close();
            // Removing only after the write keeps the head's name available to openFileOutput
            // above.
            SyncService.getPendingQueue(service).remove();
            // start sync of next item
            if (!SyncService.getPendingQueue(service).isEmpty()) {
                SyncService.syncNextItem(service);
            } else {
                service.stopSelf();
            }
        } catch (IOException e) {
            // didn't work => log error and go on as on a failed download
            e.printStackTrace();
            handleError(new ErrorResponse());
        }
    }

    @Override
    public void handleError(ErrorResponse errorResponse) {
        SyncService.getPendingQueue(service).remove();
        if (!SyncService.getPendingQueue(service).isEmpty()) {
            SyncService.syncNextItem(service);
        } else {
            service.stopSelf();
        }
    }
}
