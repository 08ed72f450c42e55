/*
 * Combines jsoup element evaluators into logical groups: And matches only when every child
 * matches, Or when at least one does. Both walk the children only up to the cached count, which
 * each constructor sets after filling the list, so children added later are ignored until count is
 * updated.
 */
package com.sdk.pixelCinema;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CombiningEvaluator extends Evaluator {
    public int count = 0;
    public final ArrayList<Evaluator> children = new ArrayList<>();

    public static final class And extends CombiningEvaluator {
        public And(List<Evaluator> evaluators) {
            children.addAll(evaluators);
            count = children.size();
        }

        public And(Evaluator... evaluators) {
            this(Arrays.asList(evaluators));
        }

        @Override
        public boolean matches(Element root, Element node) {
            // Children are checked from last to first, stopping at the first failure; an empty And
            // matches every node.
            for (int i = count - 1; i >= 0; i--) {
                Evaluator s = children.get(i);
                if (!s.matches(root, node))
                    return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Passes an empty separator, so the child selectors are written back to back.
            return StringUtil.join("", children);
        }
    }

    public static final class Or extends CombiningEvaluator {
        public Or(Evaluator... evaluators) {
            super();
            List<Evaluator> list = Arrays.asList(evaluators);
            // count is still 0 here, so the evaluators are added as they are
            if (count > 1)
                children.add(new And(list));
            else
                children.addAll(list);
            count = children.size();
        }

        /**
         * Leaves count at 0, so matches returns false until children are added and count is set.
         */
        public Or() {
            super();
        }

        @Override
        public boolean matches(Element root, Element node) {
            for (int i = 0; i < count; i++) {
                Evaluator s = children.get(i);
                if (s.matches(root, node))
                    return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(", ", children);
        }
    }
}
