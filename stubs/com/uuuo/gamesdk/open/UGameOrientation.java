// Stand-in for the game SDK's screen orientations.
package com.uuuo.gamesdk.open;

public enum UGameOrientation { LANDSCAPE, PORTRAIT }
