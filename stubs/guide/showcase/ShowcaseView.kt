// Stand-in for the guide-view library under its other name (see guide.TutorialGuide).
package showcase

typealias ShowcaseView = guide.TutorialGuide
