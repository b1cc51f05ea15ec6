/*
 * Wraps a loading footer row for a HeaderFooterListAdapter and shows or hides it by adding or
 * removing the footer. The view is inflated once in the constructor and attach binds the adapter.
 * After that, setVisible touches the adapter only when the visibility actually changes.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.hangzhou.pt.R;

public class ResourceLoadingIndicator{
	private boolean visible;
	private final View footerView;
	private final TextView loadingText;
	private HeaderFooterListAdapter<?> adapter;
	
	public ResourceLoadingIndicator(Context context, int textRes) {
		footerView = LayoutInflater.from(context).inflate(R.layout.list_view_foot, null);
		loadingText = (TextView)footerView.findViewById(R.id.list_foot_loading_text);
		loadingText.setText(textRes);
	}
	
	public ResourceLoadingIndicator attachTo(HeaderFooterListAdapter<?> adapter){
		return attach(adapter, true);
	}
	
	public ResourceLoadingIndicator attach(HeaderFooterListAdapter<?> adapter, boolean isVisible){
		this.adapter = adapter;
		if(isVisible){
			adapter.addFooter(footerView);
		}
		visible = isVisible;
		return this;
	}
	
	public ResourceLoadingIndicator setVisible(boolean isVisible){
		// Comparing with the stored flag keeps the same footer from being added twice or removed
		// when absent. Before attach only the flag is recorded, and attach then applies its own
		// isVisible argument.
		if(visible != isVisible && adapter != null){
			if(isVisible){
				adapter.addFooter(footerView);
			}else{
				adapter.removeFooter(footerView);
			}
		}
		visible = isVisible;
		return this;
	}
	
	public boolean isVisible(){
		return visible;
	}

}
