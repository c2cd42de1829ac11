/*
 * RecyclerView adapter that lists paper files by name and gives each bound row a listener that
 * opens the local copy or downloads it. The listener and the download task reach this adapter's
 * list and context directly and share openFile and extractFileName.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.sigma.school.keshod.R;

import java.io.File;
import java.util.List;

public class AssignmentListAdapter extends RecyclerView.Adapter {

    List<PaperFile> assignments;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItemViewHolder((AssignmentViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public AssignmentListAdapter(List<PaperFile> assignments, Context context) {
        this.assignments = assignments;
        this.context = context;
    }

    public AssignmentViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_assignments, parent, false);
        return new AssignmentViewHolder2(v);
    }

    public void bindItemViewHolder(AssignmentViewHolder2 holder, final int position) {
        holder.nameText.setText(assignments.get(position).fileName);

        // A new listener is set on every bind, so a recycled row acts on its current position.
        holder.itemView.setOnClickListener(new AssignmentClickListener2(this,
            position));
    }

    void openFile(File file){
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/*");
        context.startActivity(intent);
    }

    /**
     * Returns the text after the last '/': for "a/b/c.pdf", lastIndexOf gives 3, plus 1 gives 4,
     * and the result is "c.pdf". With no '/', -1 + 1 = 0 returns the whole string.
     */
    String extractFileName(String url){
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf('/') + 1);
        }catch (Exception e){}
        return fileName;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (assignments != null) ? assignments.size() : 0;
    }
}
