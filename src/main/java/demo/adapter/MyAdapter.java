/*
 * Binds GameBean items into grid cells that show a name, an icon resolved by drawable name and an
 * optional lock overlay. It sizes each cell so that spanCount columns plus their gaps fill the
 * screen width given to the constructor. Clicks and long presses on a cell are passed, with the
 * cell's position, to listener interfaces supplied by the caller.
 */
package demo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import demo.entity.GameBean;

import java.util.List;

import xian.xia.you.xisa.R;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.InnerHolder> {


    private Activity context;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;
    private List<GameBean> list;
    /**
     * leftRight and spanCount feed only the width formula in onBindViewHolder. They are not read
     * from the RecyclerView, so they must match the grid's real span count and spacing.
     */
    private int leftRight = 10;
    private int topBottom = 10;
    private int spanCount = 4;
    private int screenWidth;

    public MyAdapter(List<GameBean> list, Activity context, int screenWidth) {
        this.list = list;
        this.context = context;
        this.screenWidth = screenWidth;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item, null, false);
        inflate.setClickable(true);
        return new InnerHolder(inflate);
    }


    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        holder.textView.setText(list.get(position).getGameName());
        // getIdentifier resolves the icon name to a drawable in this app's package and returns 0
        // when no drawable has that name.
        holder.img.setImageResource(context.getResources().getIdentifier(list.get(position).getGameIcon(),"drawable",context.getPackageName()));
        // Both branches set the visibility because holders are recycled, so a cell that showed a
        // locked game must hide the overlay again.
        if (list.get(position).getLock()){
            holder.lock.setVisibility(View.VISIBLE);
        }else {
            holder.lock.setVisibility(View.GONE);
        }
        // The total gap is leftRight*(spanCount+1), which equals the sum of MyDividerItem's
        // horizontal offsets when it uses the same values. For example, a width of 1080 gives
        // (1080-50)/4 = 257 after integer division.
        int width = (screenWidth - leftRight * (spanCount +1)) / spanCount;
        ViewGroup.LayoutParams layoutParams = holder.linearLayout.getLayoutParams();
        layoutParams.width = width;
        holder.linearLayout.setLayoutParams(layoutParams);
        // A listener set after a cell is bound does not reach that cell until the cell is bound
        // again.
        if (onClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(view, position);
                }
            });
        }
        if (onLongClickListener!=null){
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onLongClickListener.onLongClick(view, position);
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items instead of failing.
        return list==null?0:list.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder{

        TextView textView;
        ImageView img;
        LinearLayout linearLayout;
        LinearLayout lock;
        public InnerHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.game_name);
            img =itemView.findViewById(R.id.game_icon);
            linearLayout =itemView.findViewById(R.id.game_item);
            lock =itemView.findViewById(R.id.game_lock);
        }

    }

    public interface OnClickListener{
        void onClick(View view, int position);
    }
    public interface OnLongClickListener{
        void onLongClick(View view, int position);
    }

}
