// Stand-in for the guide-view library's dismiss options (see guide.TutorialGuide).
package guideoptions

enum class DismissMode { outside, anywhere, targetView }
