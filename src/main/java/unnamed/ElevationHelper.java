/*
 * Chooses a shape strategy by method number and passes elevation on to views whose background is a
 * ShapeRenderData. updateShadowElevation sums the elevation of all ancestor views into the shape
 * state and refreshes the shadow only when that sum changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Creates shape strategies and passes elevation values to the shape backgrounds of views.
 */
public abstract class ElevationHelper
{
	public static final Pool defaultPool;
	public static final Pool alternatePool;

	static 
	{
		defaultPool = new Pool(1000);
		new Pool(1007);
		new Pool(1008);
		alternatePool = new Pool(1002);
	}
	
	/**
	 * Only method 1 selects AlternateShapeStrategy. 0 and every other value, negative ones
	 * included, return DefaultShapeStrategy.
	 */
	public static ShapeStrategy createStrategy(int method)
	{
		switch(method)
		{
		case 1:
			return new AlternateShapeStrategy();
		case 0:
		default:
			return new DefaultShapeStrategy();
		}
	}
	
	public static void applyBackgroundElevation(ViewGroup viewGroup, float elevation)
	{
		Drawable backgroundDrawable = viewGroup.getBackground();
		if(backgroundDrawable instanceof ShapeRenderData)
		{
			((ShapeRenderData) backgroundDrawable).setElevation(elevation);
		}
	}
	
	public static void updateShadowElevation(View view, ShapeRenderData shapeRenderData)
	{
		ShadowMode shadowCompatibilityMode = shapeRenderData.state.shadowMode;
		// Nothing happens unless the shape state has a shadow mode and that mode is enabled.
		if(shadowCompatibilityMode != null && shadowCompatibilityMode.enabled) 
		{
			float totalShadowOffset = 0.0f;
			ViewParent currentView = view.getParent();
			
			// Sum the elevations of all parent views
			while(currentView instanceof View)
			{
				// The walk stops at the first parent that is not a View. For example, two
				// ancestors with elevations 2 and 4 give a total of 6.
				totalShadowOffset += ((View) currentView).getElevation();
				currentView = currentView.getParent();
			}
			ShapeState shapeData = shapeRenderData.state;
			// Refreshing only on a change avoids rebuilding the shadow when the ancestors'
			// elevations have not moved.
			if(shapeData.parentElevation != totalShadowOffset)
			{
				shapeData.parentElevation = totalShadowOffset;
				shapeRenderData.refreshShadow();
			}
		}
	}
	
	public static void refreshElevation(ViewGroup viewGroup)
	{
		Drawable backgroundDrawable = viewGroup.getBackground();
		if(backgroundDrawable instanceof ShapeRenderData)
		{
			updateShadowElevation(viewGroup, (ShapeRenderData) backgroundDrawable);
		}
	}
}
