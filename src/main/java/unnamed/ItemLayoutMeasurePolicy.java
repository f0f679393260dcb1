/*
 * Measure policy for a layout, chosen by kind. Kind 0 lays out a plugin entry. It finds the
 * children matched to Version, Name, Author, Description and Actions and measures them in that
 * order. Version and name are centered against each other on the first row. Author, description
 * and actions follow below, each separated by a gap converted to pixels. Any other kind fills the
 * maximum constraints and hands placement of all children to a SwitchLambda.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class ItemLayoutMeasurePolicy implements LayoutPolicy {
    public final int kind;
    public final Object data;

    public ItemLayoutMeasurePolicy(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final ShapeSource measure(Canvas2 measureScope, List measurables, long constraints) {
        switch (kind) {
            case 0: {
                // Version and name share the first row; author, description and actions are stacked below
                float spacing = ((LayoutSpacing)data).gap;
                // Version may use at most 30% of a bounded maximum width; with unbounded width it
                // keeps the unbounded maximum. Example: max 1000 gives 300.
                int versionMaxWidth = ConstraintsOps.maxWidth(constraints) == Integer.MAX_VALUE
                        ? ConstraintsOps.maxWidth(constraints)
                        : (int)(ConstraintsOps.maxWidth(constraints) * 0.3f);
                int size = measurables.size();
                // Each search stops at the first matching child, so only the first child matched
                // to each field is measured and placed.
                for(int index = 0; index < size; index++) {
                    ChildMeasurable versionMeasurable = (ChildMeasurable)measurables.get(index);
                    if(androidx.compose.ui.layout.a.a(versionMeasurable) == PluginManifestField.Version) {
                        // Version is measured before name so that its width can be taken out of
                        // the name's budget.
                        PositionedBox version = versionMeasurable.measure(ConstraintsOps.copy(constraints, 0, versionMaxWidth, 0, 0, 12));
                        int nameMaxWidth;
                        if(ConstraintsOps.maxWidth(constraints) == Integer.MAX_VALUE) {
                            nameMaxWidth = ConstraintsOps.maxWidth(constraints);
                        }
                        else {
                            // Name gets the width left over after version, never less than 0.
                            // Example: max 1000 and a version 240 wide leave 760.
                            nameMaxWidth = ConstraintsOps.maxWidth(constraints) - version.originX;
                            if(nameMaxWidth < 0) {
                                nameMaxWidth = 0;
                            }
                        }

                        int nameCount = measurables.size();
                        for(int i1 = 0; i1 < nameCount; i1++) {
                            ChildMeasurable nameMeasurable = (ChildMeasurable)measurables.get(i1);
                            if(androidx.compose.ui.layout.a.a(nameMeasurable) == PluginManifestField.Name) {
                                PositionedBox name = nameMeasurable.measure(ConstraintsOps.copy(constraints, 0, nameMaxWidth, 0, 0, 12));
                                int versionHeight = version.originY;
                                int nameHeight = name.originY;
                                // The shorter of the two is pushed down by half the height
                                // difference, so both are centered on the row. Example: version 40
                                // high and name 60 high give versionTop 10 and nameTop 0.
                                int nameTop = versionHeight > nameHeight ? (versionHeight - nameHeight) / 2 : 0;
                                int versionTop = versionHeight < nameHeight ? (nameHeight - versionHeight) / 2 : 0;
                                // Author starts below the taller of the two plus one gap. Example:
                                // heights 40 and 60 with an 8 px gap give authorY 68.
                                int authorY = (versionHeight < nameHeight ? nameHeight : versionHeight) + (int)measureScope.toPx(spacing);
                                int authorCount = measurables.size();
                                for(int i2 = 0; i2 < authorCount; i2++) {
                                    ChildMeasurable authorMeasurable = (ChildMeasurable)measurables.get(i2);
                                    if(androidx.compose.ui.layout.a.a(authorMeasurable) == PluginManifestField.Author) {
                                        PositionedBox author = authorMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 14));
                                        // Each later row starts at the previous row's top, plus
                                        // that row's height, plus one gap.
                                        int descriptionY = author.originY + authorY + (int)measureScope.toPx(spacing);
                                        int descriptionCount = measurables.size();
                                        for(int i3 = 0; i3 < descriptionCount; i3++) {
                                            ChildMeasurable descriptionMeasurable = (ChildMeasurable)measurables.get(i3);
                                            if(androidx.compose.ui.layout.a.a(descriptionMeasurable) == PluginManifestField.Description) {
                                                PositionedBox description = descriptionMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 14));
                                                int actionsY = descriptionY + description.originY + (int)measureScope.toPx(spacing);
                                                int actionsCount = measurables.size();
                                                for(int i4 = 0; i4 < actionsCount; i4++) {
                                                    ChildMeasurable actionsMeasurable = (ChildMeasurable)measurables.get(i4);
                                                    if(androidx.compose.ui.layout.a.a(actionsMeasurable) == PluginManifestField.Actions) {
                                                        PositionedBox actions = actionsMeasurable.measure(ConstraintsOps.copy(constraints, 0, 0, 0, 0, 14));
                                                        // The layout's height ends at the bottom of the
                                                        // actions row, and its width is the incoming maximum
                                                        // width.
                                                        int rowHeight = actionsY + actions.originY;
                                                        int maxWidth = ConstraintsOps.maxWidth(constraints);
                                                        LayoutPlacementAction layoutAction = new LayoutPlacementAction(name, nameTop, version, versionTop, author, authorY, description, descriptionY, actions, actionsY);
                                                        return measureScope.layout(maxWidth, rowHeight, EmptyEntries.INSTANCE, layoutAction);
                                                    }
                                                }
                                                // A missing Actions child ends measurement by
                                                // throwing, through Errors.throwNoSuchElement or the
                                                // throw after it. The same happens at each outer
                                                // level, so measurement finishes only when all five
                                                // fields are present.
                                                Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                                throw new KotlinNothingValueException();
                                            }
                                        }
                                        Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                        throw new KotlinNothingValueException();
                                    }
                                }
                                Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                                throw new KotlinNothingValueException();
                            }
                        }
                        Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                        throw new KotlinNothingValueException();
                    }
                }
                Errors.throwNoSuchElement("Collection contains no element matching the predicate.");
                throw new KotlinNothingValueException();
            }
            default: {
                // Takes the full maximum width and height. A SwitchLambda holding the children and
                // this policy decides where they go.
                int width = ConstraintsOps.maxWidth(constraints);
                int height = ConstraintsOps.maxHeight(constraints);
                SwitchLambda placementAction = new SwitchLambda(24, measurables, this);
                return measureScope.layout(width, height, EmptyEntries.INSTANCE, placementAction);
            }
        }
    }
}
